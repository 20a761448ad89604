/*
 * Generic envelope that the backend's JSON answers are read into.
 */
package com.fennetia.dqbrowser.bean;

/**
 * The backend's answer: a code, a message and the data of the call.
 */
public final class ApiResponse<T> {
    public int code;
    public String msg;
    public T data;
}
