/*
 * Pairs a string type tag with an untyped payload; receivers must cast eventData according to
 * eventType. Unlike the other entities, it is not Serializable.
 */
package com.calroro.rock.secretkey.entity;

public class EventEntity {
    public String eventType;
    public Object eventData;

    public EventEntity(String eventType, Object eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }

    public Object getEventData() {
        return eventData;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventData(Object eventData) {
        this.eventData = eventData;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
