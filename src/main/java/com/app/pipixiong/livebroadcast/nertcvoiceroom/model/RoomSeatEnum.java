/*
 * The seat layouts a room can have, each with its id and a display label. Also turns a room's
 * micStatus into a queue seat count.
 */
package com.app.pipixiong.livebroadcast.nertcvoiceroom.model;

/**
 * Seat layouts of a voice room. The id is the room's "micStatus" and counts the anchor's place.
 */
public enum RoomSeatEnum {
    SINGLE_SEAT(1, "单麦"),
    FIVE_SEAT(5, "五麦"),
    NINE_SEAT(9, "九麦");

    private final int id;
    private final String des;

    RoomSeatEnum(int id, String des) {
        this.id = id;
        this.des = des;
    }

    public int getId() {
        return id;
    }

    public String getDes() {
        return des;
    }

    /**
     * Number of queue seats besides the anchor for a room's micStatus; an unknown value gives the
     * nine-seat layout.
     */
    public static int seatCount(int micStatus) {
        for (RoomSeatEnum value : values()) {
            if (value.id == micStatus) {
                // The anchor's place is not in the queue, so FIVE_SEAT (id 5) gives 4 queue seats.
                return value.id - 1;
            }
        }
        // For example, micStatus 0 or 7 falls through to 8 seats.
        return NINE_SEAT.id - 1;
    }
}
