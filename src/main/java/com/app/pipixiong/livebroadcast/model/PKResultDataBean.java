/*
 * Holds the red side's and the blue side's contribution totals as ints.
 */
package com.app.pipixiong.livebroadcast.model;

import java.io.Serializable;

public class PKResultDataBean implements Serializable {

    public int redContribution;
    public int blueContribution;
}
