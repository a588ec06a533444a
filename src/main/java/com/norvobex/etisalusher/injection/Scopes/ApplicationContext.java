package com.norvobex.etisalusher.injection.Scopes;

/**
 * Marker used on the Context provision method in ApplicationComponent.
 */
public @interface ApplicationContext {
}
