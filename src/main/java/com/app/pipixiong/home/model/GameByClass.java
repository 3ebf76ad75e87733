/*
 * Read-only pair of a category title and its GanUpGameBean list; either getter returns null when
 * never set.
 */
package com.app.pipixiong.home.model;

import java.util.List;

/**
 * A category of team-up games: its title and games.
 */
public class GameByClass {
    private String text;
    private List<GanUpGameBean> data;

    public String getText() {
        return text;
    }

    public List<GanUpGameBean> getData() {
        return data;
    }
}
