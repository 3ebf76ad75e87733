/*
 * Declares the square tab's HTTP calls for Retrofit. Each method POSTs to its path and returns an
 * RxJava Observable that wraps the server's result envelope, and nothing is sent until a caller
 * subscribes. Most calls take a free-form map as the body, so the signature checks no keys and
 * each caller builds the map itself. Calls typed Object only report success or failure through the
 * envelope, while the others carry a bean or a list of beans. getTopicListParams and getTopicType
 * take no body at all.
 */
package com.app.pipixiong.square;

import com.app.common.http.retrofit.base.BaseHttpResult;
import com.app.pipixiong.square.model.AttendUserBean;
import com.app.pipixiong.square.model.CommentBean;
import com.app.pipixiong.square.model.DynamicDetailBean;
import com.app.pipixiong.square.model.DynamicListBean;
import com.app.pipixiong.square.model.SoulMatchBean;
import com.app.pipixiong.square.model.TopicListBean;
import com.app.pipixiong.square.model.TopicParams;
import com.app.pipixiong.square.model.TopicTypeBean;
import com.app.pipixiong.square.model.TopicUserDetailBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit API of the square tab: dynamics, bounty topics, reviews and soul/voice matching. Paths
 * are relative to the client's base URL; the map goes as the JSON body.
 */
public interface SquareApiService {

    // 动态
    @POST("app/dynamic/queryDynamicNews")
    Observable<BaseHttpResult<List<DynamicListBean>>> queryDynamicNews(@Body Map<String, Object> params);

    /**
     * This call has the same list shape as queryDynamicNews, so one list adapter can show either
     * feed.
     */
    @POST("app/dynamic/findDynamicCity")
    Observable<BaseHttpResult<List<DynamicListBean>>> findDynamicCity(@Body Map<String, Object> params);

    /**
     * This call returns a single detail bean rather than a list, so the map must identify one
     * post.
     */
    @POST("app/dynamic/queryDynamicDetail")
    Observable<BaseHttpResult<DynamicDetailBean>> queryDynamicDetail(@Body Map<String, Object> params);

    /**
     * The result body is typed Object, so only the envelope's status tells the caller whether the
     * like went through.
     */
    @POST("app/dynamic/trendsLikes")
    Observable<BaseHttpResult<Object>> trendsLikes(@Body Map<String, Object> params);

    /**
     * This call reports a share back to the server and only a status comes back.
     */
    @POST("app/dynamic/shareNum")
    Observable<BaseHttpResult<Object>> shareNum(@Body Map<String, Object> params);

    @POST("app/dynamic/evaluationLikes")
    Observable<BaseHttpResult<Object>> evaluationLikes(@Body Map<String, Object> params);

    @POST("app/dynamic/evaluationTrends")
    Observable<BaseHttpResult<Object>> evaluationTrends(@Body Map<String, Object> params);

    /**
     * The path carries no id, so anything that names the post to delete must go in the map.
     */
    @POST("app/dynamic/dynamicDel")
    Observable<BaseHttpResult<Object>> dynamicDel(@Body Map<String, Object> params);

    // 悬赏
    @POST("app/topic/getTopList")
    Observable<BaseHttpResult<List<TopicListBean>>> getTopList(@Body Map<String, Object> params);

    @POST("app/topic/getTopicListParams")
    Observable<BaseHttpResult<TopicParams>> getTopicListParams();

    /**
     * This call also has no body and returns the list of topic types.
     */
    @POST("app/topic/getTopicType")
    Observable<BaseHttpResult<List<TopicTypeBean>>> getTopicType();

    /**
     * Saving a topic returns only a status, and the new topic is not sent back.
     */
    @POST("app/topic/saveTopic")
    Observable<BaseHttpResult<Object>> saveTopic(@Body Map<String, Object> params);

    @POST("app/topic/myJoinTopic")
    Observable<BaseHttpResult<List<TopicListBean>>> myJoinTopic(@Body Map<String, Object> params);

    @POST("app/topic/myReleaseTopic")
    Observable<BaseHttpResult<List<TopicListBean>>> myReleaseTopic(@Body Map<String, Object> params);

    /**
     * Joining returns only a status, and the caller refreshes whatever it shows.
     */
    @POST("app/topic/joinTopic")
    Observable<BaseHttpResult<Object>> joinTopic(@Body Map<String, Object> params);

    /**
     * Returns the users taking part in a topic as AttendUserBean rows.
     */
    @POST("app/topic/getTopicUserList")
    Observable<BaseHttpResult<List<AttendUserBean>>> getTopicUserList(@Body Map<String, Object> params);

    @POST("app/topic/getCustomerDetail")
    Observable<BaseHttpResult<TopicUserDetailBean>> getCustomerDetail(@Body Map<String, Object> params);

    // 评价
    @POST("app/topic/topicEvaluationList")
    Observable<BaseHttpResult<List<CommentBean>>> topicEvaluationList(@Body Map<String, Object> params);

    /**
     * This call lives under the evaluate path rather than topic but returns the same CommentBean
     * list, so one review row fits every review call.
     */
    @POST("app/evaluate/getPjofPwOrder")
    Observable<BaseHttpResult<List<CommentBean>>> getPjofPwOrder(@Body Map<String, Object> params);

    @POST("app/evaluate/getPjofPwPeople")
    Observable<BaseHttpResult<List<CommentBean>>> getPjofPwPeople(@Body Map<String, Object> params);

    /**
     * AllCommentActivity pages this call by sending current, size and peiwanMessId.
     */
    @POST("app/evaluate/getPwCommentList")
    Observable<BaseHttpResult<List<CommentBean>>> getPwCommentList(@Body Map<String, Object> params);

    // 灵魂匹配 / 语音匹配
    @POST("app/soul/soulMatch")
    Observable<BaseHttpResult<List<SoulMatchBean>>> soulMatch(@Body Map<String, Object> params);

    /**
     * Entering and leaving the match pool are separate calls, and each returns only a status.
     */
    @POST("app/soul/soulMatchPoolGo")
    Observable<BaseHttpResult<Object>> soulMatchPoolGo(@Body Map<String, Object> params);

    @POST("app/soul/soulMatchPoolExit")
    Observable<BaseHttpResult<Object>> soulMatchPoolExit(@Body Map<String, Object> params);

    /**
     * Only a status comes back through the envelope, since the result is typed Object.
     */
    @POST("app/voice/voiceMatchNumber")
    Observable<BaseHttpResult<Object>> voiceMatchNumber(@Body Map<String, Object> params);

    /**
     * Voice matching returns the same SoulMatchBean list as soul matching.
     */
    @POST("app/voice/voiceMatch")
    Observable<BaseHttpResult<List<SoulMatchBean>>> voiceMatch(@Body Map<String, Object> params);

    /**
     * Recording a voice match and evaluating one both return only a status.
     */
    @POST("app/voice/voiceMatchRecord")
    Observable<BaseHttpResult<Object>> voiceMatchRecord(@Body Map<String, Object> params);

    @POST("app/voice/voiceEvaluate")
    Observable<BaseHttpResult<Object>> voiceEvaluate(@Body Map<String, Object> params);

    /**
     * The detail of one topic reuses TopicListBean, the same type as the list rows.
     */
    @POST("app/topic/getTopicDetail")
    Observable<BaseHttpResult<TopicListBean>> getTopicDetail(@Body Map<String, Object> params);

    /**
     * This is a separate endpoint from joinTopic, and both return only a status.
     */
    @POST("app/topic/signUpTopic")
    Observable<BaseHttpResult<Object>> signUpTopic(@Body Map<String, Object> params);

    /**
     * DynamicPublishActivity sends content, imgUrls, voiceUrl, voiceTime, latitude and longitude
     * here after its files have been uploaded.
     */
    @POST("app/dynamic/saveDynamic")
    Observable<BaseHttpResult<Object>> saveDynamic(@Body Map<String, Object> params);

    /**
     * Reuses SoulMatchBean, the same shape as the match results.
     */
    @POST("app/voice/getMeetList")
    Observable<BaseHttpResult<List<SoulMatchBean>>> getMeetList(@Body Map<String, Object> params);
}
