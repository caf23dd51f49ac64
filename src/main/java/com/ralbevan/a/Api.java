package com.ralbevan.a;

/**
 * Marks a type that belongs to the payment API.
 */
public @interface Api {
}
