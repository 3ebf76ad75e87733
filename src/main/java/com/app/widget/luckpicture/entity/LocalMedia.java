/*
 * Carries one media file between the picker, the previews and their callers. It holds the original
 * path, optional cut and compressed copies, the mime type text in pictureType and the kind number
 * in mimeType. Extra values live in a string map, read through getCover, isMain and exUidSame.
 * writeToParcel and the Parcel constructor must stay in step field for field, since intents and
 * fragment arguments move it as a Parcelable.
 */
package com.app.widget.luckpicture.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.widget.luckpicture.config.PictureMimeType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A picked or recorded picture, video or audio file: its path, mime type text ("image/jpeg"),
 * media kind ({@link PictureMimeType#ofImage()} and so on), duration and extra values (cover,
 * main flag, uid). Travels both as Parcelable and as Serializable.
 */
public class LocalMedia implements Parcelable, Serializable {

    private String path;
    /**
     * Set when a picture is cut to a ratio; path keeps the original.
     */
    private String cutPath;
    private String compressPath;
    private String pictureType;
    /**
     * Kind number from PictureMimeType (1 image, 2 video, 3 audio), not a mime type text.
     */
    private int mimeType;
    /**
     * Milliseconds for video and audio; 0 for pictures made by the picker.
     */
    private long duration;
    private int percent;
    private boolean compressed;
    private boolean cut;
    /**
     * Null until setExMap gives a map; the readers then report null or false.
     */
    private HashMap<String, String> exMap;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    /** The video cover picked for this media (extra value "cover"). */
    public String getCover() {
        return ex("cover");
    }

    /** Whether this media was marked as the main one (extra value "isMain"). */
    public boolean isMain() {
        // A missing value reads as false, as does any text other than "true" in any letter case.
        return Boolean.parseBoolean(ex("isMain"));
    }

    /** Whether both carry the same extra value "uid" (or neither has one). */
    public boolean exUidSame(LocalMedia other) {
        String uid = ex("uid");
        // other must not be null; two media without a uid count as the same.
        return uid == null ? other.ex("uid") == null : uid.equals(other.ex("uid"));
    }

    private String ex(String key) {
        return exMap == null ? null : exMap.get(key);
    }

    /** Upload progress in percent; -1 means the upload failed. */
    public int getPercent() {
        return percent;
    }

    public String getPictureType() {
        // A missing type reads as "image/jpeg", so isPicture is true for such media.
        return pictureType == null ? "image/jpeg" : pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isPicture() {
        // Decided by the type text rather than the kind number: only video types count as not a
        // picture.
        return PictureMimeType.pictureToVideo(getPictureType()) == PictureMimeType.ofImage();
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public Map<String, String> getExMap() {
        return exMap;
    }

    public void setExMap(Map<String, String> exMap) {
        // Copies the given map into a HashMap, so later changes by the caller do not show here and
        // the field can be written as a Serializable.
        this.exMap = exMap == null ? null : new HashMap<>(exMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(cutPath);
        dest.writeString(compressPath);
        dest.writeString(pictureType);
        dest.writeInt(mimeType);
        dest.writeLong(duration);
        dest.writeInt(percent);
        dest.writeByte((byte) (compressed ? 1 : 0));
        dest.writeByte((byte) (cut ? 1 : 0));
        // The map goes in as a Serializable; a null map is written and read back as null.
        dest.writeSerializable(exMap);
    }

    @SuppressWarnings("unchecked")
    protected LocalMedia(Parcel in) {
        path = in.readString();
        cutPath = in.readString();
        compressPath = in.readString();
        pictureType = in.readString();
        mimeType = in.readInt();
        duration = in.readLong();
        percent = in.readInt();
        compressed = in.readByte() != 0;
        cut = in.readByte() != 0;
        // Reads in exactly the order writeToParcel writes.
        exMap = (HashMap<String, String>) in.readSerializable();
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
