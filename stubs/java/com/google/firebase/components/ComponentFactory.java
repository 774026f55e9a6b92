// Stand-in for the firebase-components interface com.google.firebase.components.ComponentFactory: only the members this project calls.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
