/*
 * Mutable holder for one social feed post: its id, the author's id, nickname and avatar, a time
 * string, the text, and two raw lists named for pictures and discussion entries.
 */
package com.garnevel.pojo;

import java.util.List;

public class SocialListBean{

    String id;

    String authorID;

    String authorNick;

    String authorAvatar;

    String time;

    String text;

    /**
     * Both lists are raw List types, so element types are not checked at compile time and callers
     * must cast what they read.
     */
    List  listPic ;

    List  listDiscuss;

    /**
     * The lists are kept by reference, not copied, so later changes the caller makes through its
     * own reference show up in this bean.
     */
    public SocialListBean(String id,String authorID,String authorNick,String authorAvatar,String time,String text,List  listPic,List  listDiscuss){

        this.id=id;
        this.authorID=authorID;
        this.authorNick=authorNick;
        this.authorAvatar=authorAvatar;
        this.time=time;
        this.text=text;
        this.listPic=listPic;
        this.listDiscuss=listDiscuss;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getAuthorID() {
        return authorID;
    }

    public String getAuthorNick() {
        return authorNick;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes elements changes this
     * bean's contents.
     */
    public List getListDiscuss() {
        return listDiscuss;
    }

    public List getListPic() {
        return listPic;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public void setAuthorID(String authorID) {
        this.authorID = authorID;
    }

    public void setAuthorNick(String authorNick) {
        this.authorNick = authorNick;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListDiscuss(List listDiscuss) {
        this.listDiscuss = listDiscuss;
    }

    public void setListPic(List listPic) {
        this.listPic = listPic;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
