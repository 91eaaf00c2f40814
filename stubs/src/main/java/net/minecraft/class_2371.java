// Stand-in for the host's DefaultedList: only what the mod uses.
package net.minecraft;

public class class_2371<E> extends java.util.AbstractList<E> {
}
