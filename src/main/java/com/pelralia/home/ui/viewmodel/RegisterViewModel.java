/*
 * An empty view-model class with no fields or methods.
 */
package com.pelralia.home.ui.viewmodel;

public class RegisterViewModel {
}
