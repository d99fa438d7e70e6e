package com.tm.bsa.clients;

/**
 * This class is a trigger class to get all the layout for data-binding
 */
public class DataBindingTriggerClass {
}
