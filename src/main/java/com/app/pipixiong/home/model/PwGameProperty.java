package com.app.pipixiong.home.model;

/**
 * A game property used to filter companions (reply of getGamePropertyByGameIdPwQuery; no caller
 * reads it yet).
 */
public class PwGameProperty {
}
