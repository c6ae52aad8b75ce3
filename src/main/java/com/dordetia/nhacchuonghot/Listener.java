/*
 * Holds the callback interface through which the list adapter reports a tapped row's index.
 */
package com.dordetia.nhacchuonghot;

public class Listener {

    public interface setOnclickItem{
        public void onClick( int index);
    }
}
