/*
 * Bundles a Clock as billing, a JunkCleaner as junk and an AbstractBase as health.
 */
package app.di

import clock.Clock
import display.JunkCleaner
import base.AbstractBase

class ModuleHolder(
    val billing: Clock,
    val junk: JunkCleaner,
    val health: AbstractBase
)
