/*
 * Mutable holder for one discussion entry: two ids, the sender's and recipient's uid and nickname,
 * and the text, all set through the constructor.
 */
package com.garnevel.pojo;

public class DiscussBean{

    String disId;

    String docId;

    String fromUid;

    String fromNick;

    String toUid;

    String toNick;

    String text;

    /**
     * Arguments come in a different order from the fields: docId before disId, then both uids
     * before both nicknames, so callers must follow this order, not the field listing.
     */
    public DiscussBean(String docId,String disId,String fromUid,String toUid,String fromNick,String toNick,String text){

        this.docId=docId;
        this.disId=disId;
        this.fromUid=fromUid;
        this.toUid=toUid;
        this.fromNick=fromNick;
        this.toNick=toNick;
        this.text=text;
    }


    public String getDisId() {
        return disId;
    }

    public String getDocId() {
        return docId;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getText() {
        return text;
    }

    public String getToNick() {
        return toNick;
    }

    public String getToUid() {
        return toUid;
    }

    /**
     * Setters store values as given, with no null or format checks, so any field can be null.
     */
    public void setDisId(String disId) {
        this.disId = disId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setToNick(String toNick) {
        this.toNick = toNick;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }
}
