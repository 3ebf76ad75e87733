package com.app.pipixiong.livebroadcast.nertcvoiceroom.model;

/**
 * Background audio (music, effects) of a room; no room plays any yet.
 */
public interface AudioPlay {
}
