/*
 * Declares a class with no members, fields or state.
 */
package com.evsatro.runfast.model

class EmptyData
