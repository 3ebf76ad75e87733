package com.app.pipixiong.home.model;

/**
 * A property filter entry of the team-up room list request (matchSetList); a default one filters
 * nothing.
 */
public class GanUpPropertyParams {
}
