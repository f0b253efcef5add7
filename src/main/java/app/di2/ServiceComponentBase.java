/*
 * Declares no members; subclasses such as ServiceComponentImpl implement the MainService injection
 * contract.
 */
package app.di2;

import app.service.MainServiceInjector;

public abstract class ServiceComponentBase implements MainServiceInjector,
    fh.a_2 {

}
