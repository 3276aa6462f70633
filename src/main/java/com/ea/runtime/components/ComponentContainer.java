/*
 * Child-holding contract with two add methods and a Layout getter, carrying no markers.
 */
package com.ea.runtime.components;

public interface ComponentContainer
{
  public void addComponent(Component component);

  public void addComponentObject(Component component);

  public Layout getLayout();
}
