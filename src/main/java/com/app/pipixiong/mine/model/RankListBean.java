/*
 * Public int total and List of T; neither is checked against the other.
 */
package com.app.pipixiong.mine.model;

import java.io.Serializable;
import java.util.List;

public class RankListBean<T> implements Serializable{
    public int total;
    public List<T> data;
}
