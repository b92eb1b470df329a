/*
 * Empty class with no members, fields or behaviour of its own.
 */
package app.util;

public class Placeholder {
}
