// Stand-in for the firebase-components interface com.google.firebase.components.ComponentContainer: only the members this project calls.
package com.google.firebase.components;

public interface ComponentContainer {
}
