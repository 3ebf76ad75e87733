/*
 * EmoticonPickerView calls only onEmojiSelected, passing either a single emoji string or DELETE.
 */
package com.app.pipixiong.message.uikit.business.session.emoji;

/**
 * Receives the picks of an EmoticonPickerView; "/DEL" asks to delete one character.
 */
public interface IEmoticonSelectedListener {
    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);
}
