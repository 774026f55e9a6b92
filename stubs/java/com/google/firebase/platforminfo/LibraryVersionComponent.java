// Stand-in for the firebase-common class com.google.firebase.platforminfo.LibraryVersionComponent: only the members this project calls.
package com.google.firebase.platforminfo;

public class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
