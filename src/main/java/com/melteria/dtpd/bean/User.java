/*
 * Holds a user's account data as public fields with plain accessors: an id, user and nick names,
 * phone, picture URL, a certificate number, a token with a separate token head, and several int
 * flags.
 */
package com.melteria.dtpd.bean;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * authNameType, isNet and type are kept as int codes; nothing here defines or checks their
     * allowed values.
     */
    public int authNameType;
    public String certNo;
    public int id;
    public int isNet;
    public String nickName;
    public String phone;
    public String picUrl;
    /**
     * Java serialization writes every non-transient field, so token, tokenHead, phone and certNo
     * are all included whenever a User is serialized.
     */
    public String token;
    public int type;
    /**
     * Stored apart from token; nothing here joins the two into one value.
     */
    public String tokenHead;
    public String username;

    public int getAuthNameType() {
        return authNameType;
    }

    public String getCertNo() {
        return certNo;
    }

    public int getId() {
        return id;
    }

    public int getIsNet() {
        return isNet;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getToken() {
        return token;
    }

    public String getTokenHead() {
        return tokenHead;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public void setAuthNameType(int authNameType) {
        this.authNameType = authNameType;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsNet(int isNet) {
        this.isNet = isNet;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenHead(String tokenHead) {
        this.tokenHead = tokenHead;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
