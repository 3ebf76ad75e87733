/*
 * Event object carrying one code string to its receivers; the field is public and mutable.
 */
package com.app.pipixiong.user.eventbus;

public class GetWxCodeSuccessEvent {


  public String code;

  public GetWxCodeSuccessEvent(String code) {
    this.code = code;
  }



}
