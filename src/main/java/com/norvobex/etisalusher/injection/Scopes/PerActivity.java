/*
 * Runtime-retained scope annotation, carried by both the activity and the fragment subcomponents.
 */
package com.norvobex.etisalusher.injection.Scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
