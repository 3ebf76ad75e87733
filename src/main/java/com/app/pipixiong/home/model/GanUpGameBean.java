/*
 * Colour, player count and mini-game fields are public strings read directly; only id, image
 * address and name go through getters, all null when never set.
 */
package com.app.pipixiong.home.model;

/**
 * A team-up game: card colours, player count, and the web address when it is a mini game
 * (isMiniGame "1").
 */
public class GanUpGameBean {
    public String playNum;
    public String beginColor;
    public String endColor;
    public String isMiniGame;
    public String miniGameUrl;
    private String id;
    private String imgUrl;
    private String name;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }
}
