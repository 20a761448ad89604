package app.net;

/**
 * The outcome of a request: Success with its value or Failure with its exception.
 */
public abstract class Result {
}
