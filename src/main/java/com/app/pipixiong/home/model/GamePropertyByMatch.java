package com.app.pipixiong.home.model;

/**
 * A game property offered when matching a team-up room (reply of getGamePropertyByGameIdMatch; no
 * caller reads it yet).
 */
public class GamePropertyByMatch {
}
