/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.vellalor.driver;

public class DataBindingInfo {}
