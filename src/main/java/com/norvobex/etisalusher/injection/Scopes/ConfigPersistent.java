/*
 * Runtime-retained scope annotation, carried by ConfigPersistentComponent, which builds the
 * activity and fragment components.
 */
package com.norvobex.etisalusher.injection.Scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigPersistent {
}
