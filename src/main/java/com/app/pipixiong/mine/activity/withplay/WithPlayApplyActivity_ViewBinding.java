/*
 * Binds WithPlayApplyActivity's view fields to views found under a source view, and routes taps on
 * twelve views to the activity's onViewClick. The constructor looks up each view and stores it in
 * the target's field. For each tappable view it also keeps the view in a private field so unbind
 * can detach the listener. After one unbind call, the target's fields and the held views are null
 * and the listeners are removed; a second call throws.
 */
package com.app.pipixiong.mine.activity.withplay;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.pipixiong.R;
import com.app.pipixiong.widgt.StepIndicatorView;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public class WithPlayApplyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value here means the bindings were already
     * cleared.
     */
    private WithPlayApplyActivity target;

    /**
     * Each of these twelve fields keeps one view that was given a click listener, so unbind can
     * remove the listener without looking the view up again.
     */
    private View view7f0902a2;
    private View view7f0902a5;
    private View view7f090268;
    private View view7f0902a6;
    private View view7f090338;
    private View view7f090674;
    private View view7f090675;
    private View view7f090676;
    private View view7f0905d2;
    private View view7f09025b;
    private View view7f09033c;
    private View view7f09035a;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set before this constructor runs.
     */
    public WithPlayApplyActivity_ViewBinding(WithPlayApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithPlayApplyActivity_ViewBinding(final WithPlayApplyActivity target, View source) {
        this.target = target;

        // Reused for each tappable view. The view is found, cast into its field when it has one,
        // stored in its private field, and then given a listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type. The quoted text names the field in that message.
        target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", LinearLayout.class);
        target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", LinearLayout.class);
        target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step3, "field 'llStep3'", LinearLayout.class);
        target.llStep4 = Utils.findRequiredViewAsType(source, R.id.ll_step4, "field 'llStep4'", LinearLayout.class);
        target.llStep5 = Utils.findRequiredViewAsType(source, R.id.ll_step5, "field 'llStep5'", LinearLayout.class);
        target.ivSl = Utils.findRequiredViewAsType(source, R.id.iv_sl, "field 'ivSl'", ImageView.class);
        // The description names both the field and onViewClick, so an error for a missing view
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.iv_upload_img, "field 'ivUpload' and method 'onViewClick'");
        target.ivUpload = Utils.castView(view, R.id.iv_upload_img, "field 'ivUpload'", ImageView.class);
        view7f0902a2 = view;
        // The debouncing listener ignores taps that come in rapid succession, then forwards the
        // tapped view to onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClick'");
        // The iv_voice view must be a Button here, or castView throws.
        target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", Button.class);
        view7f0902a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // A required RecyclerView; the constructor fails if header_list is absent from the source.
        target.headerList = Utils.findRequiredViewAsType(source, R.id.header_list, "field 'headerList'", RecyclerView.class);
        target.stepview = Utils.findRequiredViewAsType(source, R.id.stepview, "field 'stepview'", StepIndicatorView.class);
        target.llstepview = Utils.findRequiredViewAsType(source, R.id.ll_stepview, "field 'llstepview'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClick'");
        target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        view7f090268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.llsl = Utils.findRequiredViewAsType(source, R.id.ll_sl, "field 'llsl'", LinearLayout.class);
        target.tvTxtNum = Utils.findRequiredViewAsType(source, R.id.tv_txt_num, "field 'tvTxtNum'", TextView.class);
        target.tvVoiceTip = Utils.findRequiredViewAsType(source, R.id.tv_voice_tip, "field 'tvVoiceTip'", TextView.class);
        target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_voice_start, "field 'ivVoiceStart' and method 'onViewClick'");
        target.ivVoiceStart = Utils.castView(view, R.id.iv_voice_start, "field 'ivVoiceStart'", ImageView.class);
        view7f0902a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Looked up by the id voiceWaveView0, which does not match the field name, so the lookup
        // depends only on the id.
        target.voiceWaveView = Utils.findRequiredViewAsType(source, R.id.voiceWaveView0, "field 'voiceWaveView'", VoiceWaveView.class);
        // Likewise, tvTime is filled from tv_voice_time.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_voice_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_dw, "field 'llDw' and method 'onViewClick'");
        target.llDw = Utils.castView(view, R.id.ll_dw, "field 'llDw'", LinearLayout.class);
        view7f090338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These three TextViews come from tv_gh, tv_type and tv_price. Their tap targets ll_gh and
        // ll_type are wired further down without fields.
        target.gonghuiTextView = Utils.findRequiredViewAsType(source, R.id.tv_gh, "field 'gonghuiTextView'", TextView.class);
        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeTextView'", TextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTextView'", TextView.class);
        // From here on, views get only a click listener and no field. The activity can reach them
        // only through the View passed to onViewClick.
        view = Utils.findRequiredView(source, R.id.tv_step2, "method 'onViewClick'");
        view7f090674 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_step3, "method 'onViewClick'");
        view7f090675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_step4, "method 'onViewClick'");
        view7f090676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // All twelve listeners call the same onViewClick, so the activity must tell taps apart by
        // the tapped view's id.
        view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClick'");
        view7f0905d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close_voice, "method 'onViewClick'");
        view7f09025b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Taps on ll_gh and ll_type go to the same handler as every other view in this binding.
        view = Utils.findRequiredView(source, R.id.ll_gh, "method 'onViewClick'");
        view7f09033c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClick'");
        view7f09035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Clears in two passes: first the activity's fields, then each held view's listener and
     * reference.
     */
    @Override
    public void unbind() {
        WithPlayApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind sees that the bindings are gone.
        this.target = null;

        // After this pass, the activity's view fields are null and must not be used until a new
        // binding is made.
        target.llStep1 = null;
        target.llStep2 = null;
        target.llStep3 = null;
        target.llStep4 = null;
        target.llStep5 = null;
        target.ivSl = null;
        target.ivUpload = null;
        target.tvDw = null;
        target.etDesc = null;
        target.ivVoice = null;
        target.headerList = null;
        target.stepview = null;
        target.llstepview = null;
        target.ivHeader = null;
        target.llsl = null;
        target.tvTxtNum = null;
        target.tvVoiceTip = null;
        target.llVoice = null;
        target.ivVoiceStart = null;
        target.voiceWaveView = null;
        target.tvTime = null;
        target.llDw = null;
        target.gonghuiTextView = null;
        target.typeTextView = null;
        target.priceTextView = null;

        // Removing each listener drops its reference to the activity. Nulling the held view
        // releases that view from this binding.
        view7f0902a2.setOnClickListener(null);
        view7f0902a2 = null;
        view7f0902a5.setOnClickListener(null);
        view7f0902a5 = null;
        view7f090268.setOnClickListener(null);
        view7f090268 = null;
        view7f0902a6.setOnClickListener(null);
        view7f0902a6 = null;
        view7f090338.setOnClickListener(null);
        view7f090338 = null;
        view7f090674.setOnClickListener(null);
        view7f090674 = null;
        view7f090675.setOnClickListener(null);
        view7f090675 = null;
        view7f090676.setOnClickListener(null);
        view7f090676 = null;
        view7f0905d2.setOnClickListener(null);
        view7f0905d2 = null;
        view7f09025b.setOnClickListener(null);
        view7f09025b = null;
        view7f09033c.setOnClickListener(null);
        view7f09033c = null;
        view7f09035a.setOnClickListener(null);
        // After the last view is released, nothing in this binding refers to the activity or its
        // views.
        view7f09035a = null;
    }
}
