/*
 * Keeps the domain object and shows the rows that transformData makes from it; a null object shows
 * an empty list without calling transformData, and both getters return the object as given.
 */
package com.tortevo.mobile.core.presentation.adapter;

import java.util.ArrayList;
import java.util.List;

/** A list that shows rows made from domain data of type T. */
public abstract class MVPTransformAdapter<T> extends MVPAdapter3<Object> implements ITransformDaraAdapter<T> {

    private T domainData;

    protected abstract List<Object> transformData(T data);

    @Override
    public void setDataToDisplay(T data) {
        domainData = data;
        setData(data == null ? new ArrayList<>() : transformData(data));
    }

    @Override
    public T getDataToDisplay() {
        return domainData;
    }

    public T getDomainData() {
        return domainData;
    }
}
