/*
 * Holds one mutable VoteInfo2 as data, to carry a vote's changed content.
 */
package com.dallevex.nimogameassist.vote.event

import vote.VoteInfo2

class VoteContentChangeEvent(var data:VoteInfo2)
