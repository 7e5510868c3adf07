package com.seltenix.api.filter;

/**
 * <p>An exception for errors raised while filtering.</p>
 */
public class FilterException extends Exception {
  /** Call the \c Exception class parent constructor. */
  public FilterException() {
    super();
  }
  /** Call the \c Exception class parent constructor passing in a string. */
  public FilterException(String s) {
    // Only a message is carried; there is no constructor that takes a cause.
    super(s);
  }
}
