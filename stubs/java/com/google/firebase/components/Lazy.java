// Stand-in for the firebase-components class com.google.firebase.components.Lazy: only the members this project calls.
package com.google.firebase.components;

public class Lazy<T> {
    /**
     * Always null in this stub; the library's Lazy builds and caches its value on first get.
     */
    public T get() { return null; }
}
