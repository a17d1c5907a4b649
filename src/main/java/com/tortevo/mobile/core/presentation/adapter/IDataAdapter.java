package com.tortevo.mobile.core.presentation.adapter;

/** Takes a screen's data and hands it to its view. */
public interface IDataAdapter<T> {
    void setData(T data);

    T getData();
}
