/*
 * Produces a new instance of T, with reflection errors surfacing as exceptions.
 */
package com.app.widget.luckpicture.widget.longimage;

public interface DecoderFactory<T> {

    T make() throws IllegalAccessException, InstantiationException;

}
