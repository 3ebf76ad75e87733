/*
 * Holds a room's id, creator, name, cover, extension map, seat layout and announcement as plain
 * properties.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model;

import java.io.Serializable;
import java.util.Map;

/**
 * A voice room as the chat room reports it. Serializable so it can travel as an Intent extra.
 */
public class VoiceRoomInfo implements Serializable {

    private String roomId;
    private String creatorAccount;
    private String name;
    /**
     * The setter stores the map as given, without copying it. Its values must themselves be
     * serializable for the room to serialize.
     */
    private Map<String, Object> extension;
    private String thumbnail;
    /**
     * Seat layout of the room, one of the {@link RoomSeatEnum} ids; 0 when unknown.
     */
    private int micStatus;
    private String announcement;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getCreatorAccount() {
        return creatorAccount;
    }

    public void setCreatorAccount(String creatorAccount) {
        this.creatorAccount = creatorAccount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getMicStatus() {
        return micStatus;
    }

    /**
     * Takes a boxed Integer so that a null becomes 0 instead of throwing on unboxing.
     */
    public void setMicStatus(Integer micStatus) {
        this.micStatus = micStatus != null ? micStatus : 0;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }
}
