package com.garrirex;

//This class triggers building the data binding classes.
public class DataBindingTriggerClass {
}
