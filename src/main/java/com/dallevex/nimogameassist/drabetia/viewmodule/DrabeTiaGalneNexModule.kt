/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.dallevex.nimogameassist.drabetia.viewmodule

class DrabeTiaGalneNexModule
