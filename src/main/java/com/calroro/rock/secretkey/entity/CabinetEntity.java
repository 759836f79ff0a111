/*
 * Serializable cabinet record with public fields and plain accessors. It is passed between screens
 * as the "MY_CABINET" Intent extra. CabinetAddActivity only saves a cabinetNo and password that
 * are exactly 6 characters each.
 */
package com.calroro.rock.secretkey.entity;

import java.io.Serializable;

public class CabinetEntity implements Serializable {

    //主键
    public Long id;
    public String time;
    public int rank;
    public String cabinetName;
    //柜号
    public String cabinetNo;
    /**
     * Stored as entered; the add/edit form requires exactly 6 characters and prefills it when
     * editing.
     */
    public String password;

    /**
     * Plain int, so it defaults to 0 when never set.
     */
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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
}
