/*
 * Runtime-retained qualifier annotation that tells apart injected bindings of the same type.
 */
package com.norvobex.etisalusher.injection.Scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface ActivityContext {
}
