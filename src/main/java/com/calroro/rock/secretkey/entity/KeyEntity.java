/*
 * Serializable record for one key entry, the type that KeyFactory inserts, queries and deletes
 * through the DAO. It holds a display time string next to a boxed Long timestamp, and it copies
 * the cabinet's number, name and keyLength so that a row can be shown without looking up the
 * cabinet.
 */
package com.calroro.rock.secretkey.entity;

import java.io.Serializable;

public class KeyEntity implements Serializable {

    //主键
    public Long id;
    public String time;
    /**
     * Boxed, so it stays null until set, and unboxing an unset value throws.
     */
    public Long timestamp;
    public String userName;
    /**
     * Primitive int fields default to 0 when an entity is built without setting them.
     */
    public int rank;
    //柜号
    public String cabinetNo;
    public String cabinetName;
    public int keyLength;

    public String getCabinetName() {
        return cabinetName;
    }

    public void setCabinetName(String cabinetName) {
        this.cabinetName = cabinetName;
    }

    public String getCabinetNo() {
        return cabinetNo;
    }

    public void setCabinetNo(String cabinetNo) {
        this.cabinetNo = cabinetNo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getKeyLength() {
        return keyLength;
    }

    public void setKeyLength(int keyLength) {
        this.keyLength = keyLength;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
