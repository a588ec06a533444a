/*
 * Runtime-retained qualifier; ApplicationComponent puts it on its Context to set that binding
 * apart.
 */
package com.norvobex.etisalusher.injection.Scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier @Retention(RetentionPolicy.RUNTIME) public @interface ApplicationContext {
}
