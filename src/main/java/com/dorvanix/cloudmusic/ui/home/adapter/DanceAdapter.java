/*
 * Declares an empty class with no fields, methods or declared superclass.
 */
package com.dorvanix.cloudmusic.ui.home.adapter;

public class DanceAdapter {
}
