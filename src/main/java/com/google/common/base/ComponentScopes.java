package com.google.common.base;

import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

/**
 * Koin's root-scope lookup for a component that has no scope of its own, relocated here by R8:
 * the inlined {@code inject()} closures resolve through it.
 */
public final class ComponentScopes {
  private ComponentScopes() {}

  public static Scope scopeOf(KoinComponent component) {
    return component.getKoin().getScopeRegistry().getRootScope();
  }
}
