/*
 * Two integer constants that tell robot contacts apart from team-member contacts.
 */
package com.app.pipixiong.message.uikit.business.ait;

public interface AitContactType {
    int ROBOT = 1;
    int TEAM_MEMBER = 2;
}
