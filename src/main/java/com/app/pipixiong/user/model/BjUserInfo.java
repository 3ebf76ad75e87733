package com.app.pipixiong.user.model;

/**
 * Reply of openBj; the caller only needs the success.
 */
public class BjUserInfo {
}
