/*
 * Base for validators that check any number of values, returning a String.
 */
package com.pridador.service.request;

public abstract class AbstractValidateParams<E> {
    public abstract String validate(E... v);
}
