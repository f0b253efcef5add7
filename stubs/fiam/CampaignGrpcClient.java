// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the service stub campaigns are fetched through.
package fiam;

import grpcstub.AbstractStub;

public final class CampaignGrpcClient {
    public final AbstractStub stub;

    public CampaignGrpcClient(AbstractStub stub) {
        this.stub = stub;
    }
}
