/*
 * Plain data holder for a settings reply: a message, a float status code, a success flag and a
 * nested Payload with the settings fields. Every getter and setter returns or stores its value
 * unchanged, with no validation.
 */
package com.example.sayartiapp.model;

public class Settings_response {

    private String msg;
private float statusCode;
private boolean success;
private Payload payload;
public String getMsg(){
    return msg;
}
public float getStatusCode(){
    return statusCode;
}
public boolean getSuccess(){

    return success;
}

public Payload getPayload(){

    return payload;
}

public void setMsg(String msg){
    this.msg =msg;
}
public void setStatusCode(float statusCode){
    this.statusCode = statusCode;
}
public void setSuccess(boolean success){
    this.success = success;
}
public void setPayload(Payload payload){
    this.payload = payload;
}

 /**
  * Payload is a non-static inner class, so each instance is tied to an enclosing Settings_response
  * object and cannot be created without one.
  */
 public class Payload
 {

     /**
      * The id is kept as a float, like statusCode, so a whole number reads back as a float value
      * such as 3.0.
      */
     private float id;
     private String title;
     private String instagram;
     private String android_version;
     /**
      * The explicit null initializers match the default for String fields, so both timestamps stay
      * null until they are set.
      */
     private String created_at=null;
     private String updated_at=null;
     private String company_name;

     public float getId() {
         return id;
     }

     public String getTitle() {
         return title;
     }

     public String getInstagram() {
         return instagram;
     }

     public String getAndroid_version() {
         return android_version;
     }

     public String getCompany_name() {
         return company_name;
     }

     public String getCreated_at() {
         return created_at;
     }

     public String getUpdated_at() {
         return updated_at;
     }

     public void setId(float id) {
         this.id = id;
     }

     public void setTitle(String title) {
         this.title = title;
     }

     public void setInstagram(String instagram) {
         this.instagram = instagram;
     }

     public void setAndroid_version(String android_version) {
         this.android_version = android_version;
     }

     public void setCompany_name(String company_name) {
         this.company_name = company_name;
     }

     public void setCreated_at(String created_at) {
         this.created_at = created_at;
     }

     public void setUpdated_at(String updated_at) {
         this.updated_at = updated_at;
     }
 }
}
