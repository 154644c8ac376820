/*
 * The outcome of a single answer, either right or wrong.
 */
package com.pelralia.home.ui.home.activity

public enum class AnswerType {
    //对
    ANSWER_RIGHT,

    //错
    ANSWER_WRONG
}
